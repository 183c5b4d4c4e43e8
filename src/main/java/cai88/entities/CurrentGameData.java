/*
 * Pairs a CurrentGameItem entity with a CurrentGameJcData payload.
 */
package cai88.entities;

public class CurrentGameData {
    public CurrentGameItem entity;
    public CurrentGameJcData data;

}
