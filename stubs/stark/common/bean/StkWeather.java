// Stand-in for the stark framework's server weather bean (not served by any registry).
package stark.common.bean;

/** No field is read in this app. */
public class StkWeather {
}
