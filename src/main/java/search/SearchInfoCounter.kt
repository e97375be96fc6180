package search

import com.taltatia.settings.PreferencesSettings

internal class SearchInfoCounter(private val preferencesSettings: PreferencesSettings) {

  /**
   * True if the info increment method was called and false if not.
   */
  var isIncremented = false
    private set

  /**
   * Read-modify-write on the stored count; isIncremented only reflects calls on this instance.
   */
  fun increment() {
    preferencesSettings.setSearchInfoCount(preferencesSettings.getSearchInfoCount() + 1)
    isIncremented = true
  }
}
