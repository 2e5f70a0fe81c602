/**
 * Stand-in for the part of the expression engine that ln.ui_data meets: its types, its methods
 * and the registry that collects them. The engine itself, which parses and runs scripts, is a
 * host program and is not rebuilt here.
 */
module ln.expression {
    requires transitive ln.base_data;

    exports ln.expression;
}
