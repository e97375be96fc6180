// Stand-in for the Zendesk core SDK's identity type (not served by any registry here).
package zendesk.core;

public interface Identity {
}
