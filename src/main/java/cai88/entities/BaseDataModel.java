package cai88.entities;

/**
 * Envelope of the expert (daren) API replies: status 0 means success, msg explains a failure.
 */
public class BaseDataModel<T> {
    public int status;
    public String msg;
    public T model;
}
