/*
 * Exposes EbookApi's shared service on HttpApiFactory as the readApi property.
 */
package app.ebook.api

import app.stock.HttpApiFactory

val HttpApiFactory.readApi: EbookService get() = EbookApi.service
