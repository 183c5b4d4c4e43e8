package cai88;

/**
 * One row of a forecast page: the forecast's name (e.g. 红球双胆) and its numbers.
 */
public class Product {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
