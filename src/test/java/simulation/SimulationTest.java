/*
 * Checks that Simulation.run(n) calls each registered Agent's live() once per step, in
 * registration order, and that zero or negative step counts call nothing, by having each agent
 * append its name to one shared list.
 */
package simulation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SimulationTest {

    private final List<String> calls = new ArrayList<String>();

    private Simulation simulationOf(String... names) {
        Simulation simulation = new Simulation();
        for (final String name : names) {
            simulation.register(new Agent() {
                public void live() {
                    // The order of the names in the list is the order in which the agents were
                    // called, across all steps.
                    calls.add(name);
                }
            });
        }
        return simulation;
    }

    @Test
    public void runCallsEveryAgentOncePerStepInRegistrationOrder() {
        simulationOf("a", "b", "c").run(2);
        assertEquals(Arrays.asList("a", "b", "c", "a", "b", "c"), calls);
    }

    @Test
    public void zeroOrNegativeStepsRunNone() {
        Simulation simulation = simulationOf("a");
        simulation.run(0);
        simulation.run(-3);
        assertEquals(0, calls.size());
    }
}
