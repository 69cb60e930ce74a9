/* Stand-in for the outside installer framework: the flow configuration and its loader. */
package oracle.install.commons.flow;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A flow configuration: the states of a flow and the routes between them, read by
 * {@link #load(URL)} and run by {@link FlowEngine}.
 */
public final class FlowConfiguration
{
    /** One state of the flow, as configured. */
    static final class State
    {
        String id;
        String title;
        String view;
        String action;
        String validator;
        String condition;
        boolean finish;
        /** Named transitions, by upper-case route name, in document order. */
        final Map<String, String> routes = new LinkedHashMap<String, String>();
        /** Target of the transition without a route, or null. */
        String defaultTarget;

        boolean isFinal()
        {
            return routes.isEmpty() && defaultTarget == null;
        }

        /**
         * Returns the id of the state the route leads to: the transition of that name, else the
         * default transition; null for a final state.
         */
        String target(Route route)
        {
            if (route != null && route.getName() != null)
            {
                String to = routes.get(route.getName().toUpperCase());
                if (to != null)
                {
                    return to;
                }
            }
            if (defaultTarget != null || isFinal())
            {
                return defaultTarget;
            }
            throw new IllegalStateException("Flow state " + id + " has no transition for route "
                + (route == null ? null : route.getName()));
        }
    }

    private final Map<String, State> states = new LinkedHashMap<String, State>();

    private String start;

    private String title;

    private String resourceBundle;

    private FlowConfiguration()
    {
    }

    /**
     * Loads a flow configuration. The format:
     * <pre>
     * &lt;flow start="STATE-ID" title="window title" resourceBundle="BUNDLE-NAME"&gt;
     *   &lt;state id="STATE-ID" title="page title" view="VIEW-CLASS" action="ACTION-CLASS"
     *          validator="VALIDATOR-CLASS" condition="CONDITION-CLASS" finish="true|false"&gt;
     *     &lt;transition route="ROUTE-NAME" to="STATE-ID"/&gt;
     *     &lt;transition to="STATE-ID"/&gt;
     *   &lt;/state&gt;
     *   ...
     * &lt;/flow&gt;
     * </pre>
     * Only {@code id} is required on a state. {@code view} is a
     * {@link oracle.install.commons.flow.View} shown in the wizard (never in a silent run);
     * {@code action} an {@link Action}; {@code validator} a
     * {@link oracle.install.commons.flow.validation.Validator}; {@code condition} a
     * {@link ConditionRoutine} whose MATCHED result passes the state by along its default
     * transition; {@code finish="true"} marks the page whose button reads Finish (Back is no longer
     * possible after it). {@code title} defaults to the view's
     * {@link oracle.install.commons.flow.annotation.ViewDef} id. The flow starts at {@code start}
     * (default: the first state). Leaving a state, the engine follows the transition whose
     * {@code route} equals the name of the route the action returned (ignoring case), else the
     * transition without a route; a state without transitions ends the flow. With a
     * {@code resourceBundle}, a page's title is that bundle's text of the key
     * {@code STATE-ID.name} and its label in the wizard's list of steps the text of
     * {@code STATE-ID.tag} (the configured title where the bundle has none).
     *
     * @throws IOException if the file cannot be read, is not such a document, or names a state
     *         that does not exist
     */
    public static FlowConfiguration load(URL url) throws IOException
    {
        if (url == null)
        {
            throw new IOException("No flow configuration");
        }
        Document document;
        try (InputStream in = url.openStream())
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            document = factory.newDocumentBuilder().parse(in);
        }
        catch (ParserConfigurationException | SAXException e)
        {
            throw new IOException("Invalid flow configuration " + url + ": " + e.getMessage(), e);
        }
        FlowConfiguration config = new FlowConfiguration();
        Element root = document.getDocumentElement();
        config.title = root.getAttribute("title");
        config.resourceBundle = attribute(root, "resourceBundle");
        NodeList stateNodes = root.getElementsByTagName("state");
        for (int i = 0; i < stateNodes.getLength(); i++)
        {
            Element e = (Element) stateNodes.item(i);
            State state = new State();
            state.id = e.getAttribute("id");
            state.title = attribute(e, "title");
            state.view = attribute(e, "view");
            state.action = attribute(e, "action");
            state.validator = attribute(e, "validator");
            state.condition = attribute(e, "condition");
            state.finish = Boolean.parseBoolean(e.getAttribute("finish"));
            NodeList transitions = e.getElementsByTagName("transition");
            for (int j = 0; j < transitions.getLength(); j++)
            {
                Element t = (Element) transitions.item(j);
                String route = attribute(t, "route");
                if (route == null)
                {
                    state.defaultTarget = t.getAttribute("to");
                }
                else
                {
                    state.routes.put(route.toUpperCase(), t.getAttribute("to"));
                }
            }
            if (state.id.isEmpty() || config.states.put(state.id, state) != null)
            {
                throw new IOException("Missing or repeated state id '" + state.id + "' in " + url);
            }
        }
        config.start = attribute(root, "start");
        if (config.start == null && !config.states.isEmpty())
        {
            config.start = config.states.keySet().iterator().next();
        }
        List<String> targets = new ArrayList<String>();
        targets.add(config.start);
        for (State state : config.states.values())
        {
            targets.addAll(state.routes.values());
            if (state.defaultTarget != null)
            {
                targets.add(state.defaultTarget);
            }
        }
        for (String target : targets)
        {
            if (!config.states.containsKey(target))
            {
                throw new IOException("Unknown flow state '" + target + "' in " + url);
            }
        }
        return config;
    }

    private static String attribute(Element e, String name)
    {
        String value = e.getAttribute(name).trim();
        return value.isEmpty() ? null : value;
    }

    State getState(String id)
    {
        return states.get(id);
    }

    State getStartState()
    {
        return states.get(start);
    }

    String getTitle()
    {
        return title;
    }

    String getResourceBundle()
    {
        return resourceBundle;
    }
}
