/*
 * Holds the registered agents and steps them: each iteration calls live on every agent once, in
 * registration order.
 */
package simulation;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Simulation {

    private List<Agent> agents;
 
    public Simulation() {
        agents = new LinkedList<Agent>();
    }
     
    public void register(Agent agent) {
        agents.add(agent);
    }
     
    public void live() {
        Iterator<Agent> it = agents.iterator();
        while (it.hasNext()) {
            Agent agent = it.next();
            agent.live();
        }
    }
     
    /**
     * Calls live numIterations times; zero or a negative count does nothing.
     */
    public void run(int numIterations) 
    {
        for(int i=0; i<numIterations; i++) {
            live();
        }
    }
}
