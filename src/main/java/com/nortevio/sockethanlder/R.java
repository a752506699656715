package com.nortevio.sockethanlder;

public final class R {

}
