package app.stock

/**
 * One place to reach the app's Retrofit services, each built once by its own holder. The services
 * of the parts are added as extension properties beside their holders (readApi, newsApi, userApi,
 * accountApi, courseApi).
 */
object HttpApiFactory {
    val newStockApi: StockApi get() = StockApiHolder.api
}
