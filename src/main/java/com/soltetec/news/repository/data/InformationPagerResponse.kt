/*
 * Declares a response type that carries no fields or behavior.
 */
package com.soltetec.news.repository.data

class InformationPagerResponse {
}
