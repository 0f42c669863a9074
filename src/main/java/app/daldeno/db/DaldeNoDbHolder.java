/*
 * Holds a shared instance slot and the database object it carries.
 */
package app.daldeno.db;

import com.valtaza.daldeno.lib.module.DaldeNoDatabase;

public final class DaldeNoDbHolder {
    public static DaldeNoDbHolder instance;
    public DaldeNoDatabase database;
}
