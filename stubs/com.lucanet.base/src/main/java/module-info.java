/**
 * Stand-in for the outside module com.lucanet.base: the read-only, immutable and growable
 * collections that ln.ui_data uses.
 */
module com.lucanet.base {
    exports com.lucanet.base.collection.list;
    exports com.lucanet.base.collection.map;
    exports com.lucanet.base.collection.iterate;
}
