/*
 * Carries the List<DomainData> generic type so Gson can deserialize the saved domain list.
 */
package app.crypto

import com.google.gson.reflect.TypeToken
import com.soltetec.dynamicdomain.data.DomainData

class DomainListTypeToken : TypeToken<List<DomainData>>()
