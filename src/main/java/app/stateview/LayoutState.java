/*
 * BaseStateLayout.setState picks its hooks by ordinal, so the declaration order matters.
 */
package app.stateview;

public enum LayoutState {
    NONE,
    RESET,
    beyondListHeight,
    startShowList,
    arrivedListHeight
}
