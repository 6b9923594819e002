package com.lormelix.language.ui.add.page

import com.lormelix.basic.ui.BaseFragment

/**
 * The recommend panel of the search-and-add page's twin, shown while the input is blank; it shows
 * no view of its own.
 */
class SearchRecommendFragment : BaseFragment()
