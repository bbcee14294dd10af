/*
 * Read-only id and name pair, both set by the constructor and exposed only through getters.
 */
package Model;

public class Filter_Model {

    private String id;
    private String name;

    public Filter_Model(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
