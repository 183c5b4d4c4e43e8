/*
 * Holds an update check result: apk, content and version default to "" and must to false.
 */
package cai88.entities;

public class LotteryCheackUpdateModel {
	public String apk = "";
	public String content = "";
	public String version = "";
	public boolean must = false;
}
