/*
 * Bundles the stories binding with its pager adapter, fragment manager and the callback that
 * closes the view.
 */
package app.stories

import androidx.fragment.app.FragmentManager
import databinding.StoriesBinding
import mvi.BindingHolder
import stories.StoriesPagerAdapter

class StoriesViewHolder(
    override val viewBinding: StoriesBinding,
    val adapter: StoriesPagerAdapter,
    val fragmentManager: FragmentManager,
    val closeView: () -> Unit
) :
    BindingHolder<StoriesBinding>
