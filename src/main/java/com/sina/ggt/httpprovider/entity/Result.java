package com.sina.ggt.httpprovider.entity;

/** The server's reply envelope: a code (1 = success), a message and the data. */
public class Result<T> {
    public int code;
    public String message;
    public String msg;
    public T data;
    public long total;

    public boolean isNewSuccess() {
        return code == 1;
    }
}
