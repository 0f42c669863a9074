// Stand-in for the stark framework's weather result bean (not served by any registry).
package stark.common.apis.base;

/** Filled from a StkWeather through a JSON round trip; no field is read in this app. */
public class Weather {
}
