/*
 * Shows one of several tagged fragments in a container at a time. Fragments and tags are kept in
 * parallel lists, indexed in the order addFragment was called. switchTo adds the target if the
 * manager lacks it, hides the others, shows the target and commits, then executes the transaction
 * at once.
 */
package app.net.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentTabSwitcher(private val fragmentManager: FragmentManager, private val containerId: Int) {

    private val fragments = ArrayList<Fragment?>()
    private val tags = ArrayList<String>()
    private var currentIndex: Int = -1

    fun addFragment(fragment: Fragment?, tag: String) {
        var fragmentNow = fragment
        // Reuses a fragment the manager already holds under this tag, such as one restored after
        // recreation, instead of the one passed in.
        val tempFragment = fragmentManager.findFragmentByTag(tag)
        if (tempFragment != null) {
            fragmentNow = tempFragment
        }
        fragments.add(fragmentNow)
        tags.add(tag)
    }

    fun getCurrentIndex() = currentIndex

    fun getFragment(index: Int): Fragment? = if (index < fragments.size) fragments[index] else null

    fun switchTo(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        var targetFragment = fragmentManager.findFragmentByTag(tags[index])
        // A fragment not yet in the manager is added hidden, then shown below within the same
        // transaction.
        if (targetFragment == null) {
            targetFragment = fragments[index]!!
            transaction.add(containerId, targetFragment, tags[index])
            transaction.hide(targetFragment)
        }

        // Reselecting the current index skips hiding the other fragments.
        if (index != currentIndex) {
            for (i in fragments.indices) {
                if (i != index && fragmentManager.findFragmentByTag(tags[i]) != null) {
                    transaction.hide(fragments[i]!!)
                }
            }
        }

        transaction.show(targetFragment)
        currentIndex = index
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }
}
