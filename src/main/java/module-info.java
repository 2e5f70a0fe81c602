/**
 * Basic data- and formatting parameter types regarding user interfaces.
 */
@SuppressWarnings("module")
open module ln.ui_data
{
    requires ln.base_data;
    requires static org.jetbrains.annotations;
    // Declares a module dependency on jdk.unsupported.
    requires jdk.unsupported;
    requires com.lucanet.base;
    requires ln.base_util;
    requires ln.expression;
    exports ln.ui_data;
    exports ln.ui_data.interpolation;
    exports ln.ui_data.font;
    exports ln.ui_data.geom;
    exports ln.ui_data.svg;
    exports ln.ui_data.keyboard;

    // Registers UIDataTypesProviderService as an implementation of DataTypesProviderService, so
    // ServiceLoader lookups of that interface can find it.
    provides ln.base_data.spi.DataTypesProviderService with ln.ui_data.UIDataTypesProviderService;
}
