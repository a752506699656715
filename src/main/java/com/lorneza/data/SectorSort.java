package com.lorneza.data;

/**
 * The sector ranking a quotation belongs to; carried along with the quotation as it is.
 */
public class SectorSort {
}
