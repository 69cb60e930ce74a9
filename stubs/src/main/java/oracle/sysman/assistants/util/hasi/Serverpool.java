/* Stand-in for the outside assistants library: a server pool to create for a database. */
package oracle.sysman.assistants.util.hasi;

/** A server pool to create: name, cardinality, parent pool and type. */
public class Serverpool
{
    private final String name;
    private final int cardinality;
    private String parent;
    private int type;

    public Serverpool(String name, int cardinality)
    {
        this.name = name;
        this.cardinality = cardinality;
    }

    public String getName()
    {
        return name;
    }

    public int getCardinality()
    {
        return cardinality;
    }

    public String getParent()
    {
        return parent;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
