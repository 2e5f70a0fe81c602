// Stand-in for ln.base_data's ParameterCategory.
package ln.base_data;

public enum ParameterCategory {
    NONE,
    OTHER
}
