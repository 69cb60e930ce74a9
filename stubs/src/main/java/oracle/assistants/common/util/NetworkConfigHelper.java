/* Stand-in for the outside shared assistant library: this replaces its network configuration helper. */
package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.config.ListenerException;

/**
 * Turns listeners into listener settings and back, and starts and stops listeners.
 */
public class NetworkConfigHelper
{
    private static final NetworkConfigHelper INSTANCE = new NetworkConfigHelper();

    public static NetworkConfigHelper getInstance()
    {
        return INSTANCE;
    }

    /** Makes settings for the listeners (only running ones unless asked otherwise). */
    public List<ListenerSettings> createListenerObjects(List<Listener> listeners, boolean includeNotRunning)
    {
        List<ListenerSettings> settings = new ArrayList<>();
        for (Listener listener : listeners)
        {
            if (includeNotRunning || listener.isRunning())
            {
                settings.add(toSettings(listener));
            }
        }
        return settings;
    }

    private static ListenerSettings toSettings(Listener listener)
    {
        ListenerSettings setting = new ListenerSettings();
        setting.setListenerName(listener.getName());
        setting.setListenerHome(listener.getHome());
        setting.setLsnrObject(listener);
        try
        {
            int[] ports = listener.getEndpoints().getTCPPortArr();
            if (ports.length > 0)
            {
                setting.setListenerPort(ports[0]);
            }
        }
        catch (Exception e)
        {
            // no readable end point: the port stays unset
        }
        return setting;
    }

    /** Links each setting to its listener of the same name and home (the settings are updated in place). */
    public List<ListenerSettings> updateListenerObject(List<ListenerSettings> settings, List<Listener> listeners)
    {
        for (ListenerSettings setting : settings)
        {
            for (Listener listener : listeners)
            {
                if (listener.getName().equalsIgnoreCase(setting.getListenerName()))
                {
                    setting.setLsnrObject(listener);
                    if (setting.getListenerHome() == null)
                    {
                        setting.setListenerHome(listener.getHome());
                    }
                }
            }
        }
        return settings;
    }

    /** Returns the listeners of the settings. */
    public List<Listener> getLsnrObjFromLsnrSettings(List<ListenerSettings> settings)
    {
        List<Listener> listeners = new ArrayList<>();
        if (settings != null)
        {
            for (ListenerSettings setting : settings)
            {
                listeners.add(listener(setting));
            }
        }
        return listeners;
    }

    private static Listener listener(ListenerSettings setting)
    {
        return setting.getLsnrObject() != null ? setting.getLsnrObject()
            : new Listener(setting.getListenerName(), setting.getListenerHome() == null ? OracleHomeUtil.getOracleHome()
                : setting.getListenerHome());
    }

    /** Starts the listener if it is not running. */
    public void startListener(ListenerSettings setting) throws AssistantException
    {
        startListener(setting, new String[0]);
    }

    /**
     * Starts the listener if it is not running.
     *
     * @param credentials the home user's password (on Windows), unused here
     */
    public void startListener(ListenerSettings setting, String[] credentials) throws AssistantException
    {
        Listener listener = listener(setting);
        try
        {
            if (!listener.isRunning())
            {
                listener.start();
            }
        }
        catch (ListenerException e)
        {
            throw new AssistantException(e, AssistantErrorCode.LISTENER_START_STOP_ERR, setting.getListenerName());
        }
    }

    /** Stops the listener if it runs. */
    public void stopListener(ListenerSettings setting) throws AssistantException
    {
        Listener listener = listener(setting);
        try
        {
            if (listener.isRunning())
            {
                listener.stop();
            }
        }
        catch (ListenerException e)
        {
            throw new AssistantException(e, AssistantErrorCode.LISTENER_START_STOP_ERR, setting.getListenerName());
        }
    }
}
