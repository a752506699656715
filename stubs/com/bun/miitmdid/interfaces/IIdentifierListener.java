// Stand-in for MSA OAID SDK: listener of the identifier lookup.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
