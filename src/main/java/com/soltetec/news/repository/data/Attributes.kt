/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.soltetec.news.repository.data

class Attributes {
}
