// Stand-in for the CSJ mediation GDT adapter internals (shrunk package mediation, not served by any registry).
package mediation;

public class BannerAdHolder {
    public MediationAdLoader loader;
}
