// Stand-in for ln.base_data's UIName: a type's display name.
package ln.base_data.i18n;

public final class UIName {

    private final String name;

    private UIName(String name) {
        this.name = name;
    }

    /**
     * @return the German display name.
     */
    public static UIName DE(String name) {
        return new UIName(name);
    }
}
