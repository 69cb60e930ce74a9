/*
 * Checks the flow configuration named by DBConfigurator.FLOW_CONFIG in two ways:
 * FlowConfiguration.load must accept it, and a DOM parse of the same XML is inspected directly.
 * For each state element, any view, action, validator or condition attribute must name a class of
 * the matching type that has a public no-argument constructor. A breadth-first walk then follows
 * transition targets from the flow's start attribute and must reach exactly the declared state
 * ids.
 */
package oracle.assistants.dbca.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowConfiguration;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.validation.Validator;

/**
 * The program's flow configuration loads, each state's page, action, validator and condition is a
 * class of the right kind, and every state can be reached from the start.
 */
public class FlowConfigTest
{
    @Test
    public void flowLoadsWithExistingClassesAndReachableStates() throws Exception
    {
        // A null URL means the resource is not on the classpath, and the test stops there before
        // load.
        URL url = DBConfigurator.class.getResource(DBConfigurator.FLOW_CONFIG);
        assertNotNull(url);
        FlowConfiguration.load(url);
        Element flow = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.openStream())
            .getDocumentElement();
        // Each attribute name is mapped to the type its class must extend or implement.
        Map<String, Class<?>> kinds = Map.of("view", View.class, "action", Action.class, "validator",
            Validator.class, "condition", ConditionRoutine.class);
        Map<String, Element> states = new HashMap<String, Element>();
        NodeList list = flow.getElementsByTagName("state");
        for (int i = 0; i < list.getLength(); i++)
        {
            Element state = (Element) list.item(i);
            states.put(state.getAttribute("id"), state);
            for (Map.Entry<String, Class<?>> kind : kinds.entrySet())
            {
                String name = state.getAttribute(kind.getKey());
                // getAttribute returns an empty string for an absent attribute, so kinds a state
                // lacks are skipped.
                if (!name.isEmpty())
                {
                    // With initialize false the class is loaded without running its static
                    // initializers.
                    Class<?> type = Class.forName(name, false, getClass().getClassLoader());
                    assertTrue(state.getAttribute("id") + ": " + name, kind.getValue().isAssignableFrom(type));
                    // Throws NoSuchMethodException, failing the test, when no public no-argument
                    // constructor exists.
                    type.getConstructor();
                }
            }
        }
        Set<String> reached = new HashSet<String>();
        Deque<String> next = new ArrayDeque<String>();
        next.add(flow.getAttribute("start"));
        while (!next.isEmpty())
        {
            String id = next.pop();
            // add returns false for an id already seen, so a cycle or repeated target is expanded
            // only once.
            if (reached.add(id))
            {
                // A transition to an undeclared id gives null here, and the test fails with a
                // NullPointerException.
                NodeList transitions = states.get(id).getElementsByTagName("transition");
                for (int i = 0; i < transitions.getLength(); i++)
                {
                    next.add(((Element) transitions.item(i)).getAttribute("to"));
                }
            }
        }
        // With states A, B and C, start A, and only the transition A to B, reached is {A, B} and
        // the comparison fails on C.
        assertEquals(states.keySet(), reached);
    }
}
