/*
 * Holds a list of FinanceBeanItem as its own concrete class, so the whole list can be used as one
 * type.
 */
package com.soltetec.finance.data

class FinanceBean : ArrayList<FinanceBeanItem>() {
    /**
     * Each override here only forwards to ArrayList, so the class behaves exactly like a plain
     * list.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: FinanceBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FinanceBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FinanceBeanItem): Int {
        return super.lastIndexOf(element)
    }
    override fun removeAt(index: Int): FinanceBeanItem {
        return super.removeAt(index)
    }
    override fun remove(element: FinanceBeanItem): Boolean {
        return super.remove(element)
    }
}
