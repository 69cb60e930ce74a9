package oracle.sysman.assistants.dbca.backend;

import java.beans.PropertyChangeSupport;

/**
 * The back end's one channel of property change events, e.g. the progress of the running
 * operation ("oracle.assistants.dbca.progressUpdatedEvent", an Integer percentage), which the
 * silent host reports and the driver passes on to the advisor.
 */
public final class DBCAPropertyChangeSupport extends PropertyChangeSupport
{
    private static final long serialVersionUID = 1L;
    private static final DBCAPropertyChangeSupport INSTANCE = new DBCAPropertyChangeSupport();

    private DBCAPropertyChangeSupport()
    {
        // The class itself serves as the event source, since there is no bean to name. The single
        // instance is made when the class loads.
        super(DBCAPropertyChangeSupport.class);
    }

    public static DBCAPropertyChangeSupport getInstance()
    {
        return INSTANCE;
    }
}
