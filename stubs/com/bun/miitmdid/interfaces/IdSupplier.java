// Stand-in for MSA OAID SDK: supplier of the device identifiers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
