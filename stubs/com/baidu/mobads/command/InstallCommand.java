// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads.command;

public class InstallCommand {
    public String packageName;
    public boolean apoEnabled;
    public String apoUrl;
    public boolean autoOpen;
}
