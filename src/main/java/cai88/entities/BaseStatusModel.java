/*
 * Status holder: code defaults to -1, plus a message and addition data.
 */
package cai88.entities;

public class BaseStatusModel {
    public int status = -1;
    public String msg;
    public AdditionModel addition;
}
