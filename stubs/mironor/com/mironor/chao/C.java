/*
 * Stand-in for the renamed mironor "chao" library: looks up the app's resources by "type.name".
 */
package com.mironor.chao;

public class C {

    /** "layout.dialog" -> the id of R.layout.dialog of the app; 0 when there is none. */
    public static int getIdByName(String typeAndName) {
        int dot = typeAndName.indexOf('.');
        String type = typeAndName.substring(0, dot);
        String name = typeAndName.substring(dot + 1);
        return Cpublic.getAppContext().getResources()
                .getIdentifier(name, type, Cpublic.getAppContext().getPackageName());
    }
}
