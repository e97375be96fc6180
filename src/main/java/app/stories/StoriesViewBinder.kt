/*
 * Attaches a stories pager adapter, backed by the stories view model, to the view pager. It
 * returns a holder whose close action removes the stories fragment from its parent.
 * storiesViewModel must be assigned before bind is called, or reading it throws.
 */
package app.stories

import databinding.StoriesBinding
import mvi.ViewContext
import mvi.ViewFactory
import stories.PageTransformer
import stories.StoriesPagerAdapter
import stories.StoriesViewModel
import ui.ViewUtils

class StoriesViewBinder : ViewFactory<StoriesBinding, StoriesViewHolder> {

    lateinit var storiesViewModel: StoriesViewModel

    override fun bind(viewContext: ViewContext, binding: StoriesBinding): StoriesViewHolder {
        val storiesPagerAdapter = StoriesPagerAdapter(
            viewContext.fragmentManager,
            viewContext.lifecycle,
            storiesViewModel
        )
        binding.viewPager.apply {
            adapter = storiesPagerAdapter
            layoutAnimation = null
            setPageTransformer(PageTransformer())
            ViewUtils.adjustLayout(this)
        }

        return StoriesViewHolder(binding, storiesPagerAdapter, viewContext.fragmentManager) {
            removeStoriesFragment(viewContext)
        }
    }

    private fun removeStoriesFragment(viewContext: ViewContext) {
        // The cast only works when binding from a fragment context and throws for other
        // ViewContext kinds. Committing with state loss lets close run after state is saved.
        val fragmentManager = (viewContext as ViewContext.Fragment).fragment.parentFragmentManager
        fragmentManager.findFragmentByTag("StoriesFragment")?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
