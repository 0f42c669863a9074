// Stand-in for the stark framework's MVP view marker (not served by any registry).
package stark.common.basic.base;

public interface IView {
}
