/**
 * Stand-in for the outside module ln.base_util: the interning cache and small helpers that
 * ln.ui_data uses.
 */
module ln.base_util {
    exports ln.base_util;
}
