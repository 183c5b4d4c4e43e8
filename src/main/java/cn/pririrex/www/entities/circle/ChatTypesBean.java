/*
 * A read-only category record; being Serializable, it can travel whole in an Intent or Bundle, and
 * with no serialVersionUID declared, the JVM computes the default.
 */
package cn.pririrex.www.entities.circle;

import java.io.Serializable;

/**
 * A circle category; type is "default", "football" or "basketball".
 */
public class ChatTypesBean implements Serializable {
    private int id;
    private String name;
    private String type;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
