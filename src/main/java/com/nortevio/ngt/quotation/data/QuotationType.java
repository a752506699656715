/*
 * Tells whether a quotation belongs to a single stock or an index.
 */
package com.nortevio.ngt.quotation.data;

public enum QuotationType {
  INDIVIDUAL, INDEX //个股指数
}
