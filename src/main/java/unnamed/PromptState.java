/*
 * Four states a prompt can be in: ignored, scheduled, deferred and imminent.
 */
package unnamed;

public enum PromptState {

    IGNORED,

    SCHEDULED,

    DEFERRED,

    IMMINENT;
}
