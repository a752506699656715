/*
 * Holds one entry's volume counts, form number, form time and two flags.
 */
package com.lorneza.data;

public class Entrust {
    public int bigFlag;
    public long cancelVol;
    public long dealVol;
    public long formNo;
    public long formTime;
    public long leftVol;
    public boolean showA;
}
