// Stand-in for the INFOnline (AGOF) SDK (not served by any registry here). Called members only.
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared
}
