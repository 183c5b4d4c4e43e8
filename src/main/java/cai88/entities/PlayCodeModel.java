/*
 * Holds a play code and name plus a bonus string and two flags used by selection code.
 */
package cai88.entities;

public class PlayCodeModel {
	/**
	 * Keeps the "" and false field defaults.
	 */
	public PlayCodeModel() {
	}

	/**
	 * Field initializers run first, so the arguments replace the "" defaults while bonusStr and
	 * the flags keep theirs.
	 */
	public PlayCodeModel(String playCode, String playName) {
		this.playCode = playCode;
		this.playName = playName;
	}

	public String playCode = "";
	public String playName = "";
	public String bonusStr ="";
	public boolean isSelected = false;
	public boolean isBonusPlus = false;
}
