/*
 * Console check that runs one family-with-babies agent for 1000 trips and prints each route's
 * score for that type beside its sign-up total.
 */
package tourism;

import java.util.Iterator;

import simulation.Simulation;

public class Test {

    public static void main(String [] args)
    {
        Simulation simulation = new Simulation();
        simulation.register(new TouristAgent(TouristType.FAMILY_BABIES));
        simulation.run(1000);

        // The grand total is 1000 times the family size of 3 to 6, and routes are picked in
        // proportion to their scores.
        Iterator<Route> it = Blackboard.getInstance().getRoutes().iterator();
        while (it.hasNext()) {
            Route route = it.next();
            System.out.println(route.getId() + " " + route.getName() + ", " +
                    "suitable for families with babies " +
            route.suitable(TouristType.FAMILY_BABIES) + ", " +
            route.getNumPeople() + " people signed up.");
        }
    }

}
