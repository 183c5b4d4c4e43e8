package cai88.entities;

/**
 * A game (lottery play) by code and display name.
 */
public class GameModel {
    public String gameCode;
    public String gameName;

    public GameModel(String gameCode, String gameName) {
        this.gameCode = gameCode;
        this.gameName = gameName;
    }
}
