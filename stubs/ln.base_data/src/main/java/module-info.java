/**
 * Stand-in for the outside module ln.base_data: the data value base classes, the data types that
 * encode and decode them as text, and (in ln.base_encode) the text encodings they use.
 */
module ln.base_data {
    requires transitive com.lucanet.base;

    exports ln.base_data;
    exports ln.base_data.collection;
    exports ln.base_data.decode;
    exports ln.base_data.i18n;
    exports ln.base_data.locale;
    exports ln.base_data.num;
    exports ln.base_data.other;
    exports ln.base_data.spi;
    exports ln.base_data.text;
    exports ln.base_encode;

    uses ln.base_data.spi.DataTypesProviderService;
}
