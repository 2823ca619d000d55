/*
 * Checks TouristAgent's rules against a route list that each test rebuilds inside the Blackboard
 * singleton after a reset. live() must sign a group of the size allowed for its type onto the
 * chosen route. selectRoute() must never return a route weighted zero for the agent's type. When
 * every route weighs zero it falls back to the last route, and with no routes it returns null.
 * reset() must restore ten routes with nobody signed up.
 */
package tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class TouristRulesTest {

    private List<Route> routes;

    @Before
    public void resetBlackboard() {
        Blackboard.getInstance().reset();
        // The tests use getRoutes() as a live list: clearing it or adding to it changes what the
        // agents select from.
        routes = Blackboard.getInstance().getRoutes();
    }

    private Route routeForAll(String id, int weight) {
        return new Route(id, id, weight, weight, weight, weight, weight);
    }

    @Test
    public void liveSignsTheWholeGroupUpOnTheChosenRoute() {
        routes.clear();
        Route only = routeForAll("ONLY", 1);
        routes.add(only);
        // The rows are indexed by TouristType ordinal, so they must follow the enum's declaration
        // order.
        int[][] bounds = {
            {1, 1}, {2, 2},
            {TouristAgent.MIN_FAMILY, TouristAgent.MAX_FAMILY},
            {TouristAgent.MIN_FAMILY, TouristAgent.MAX_FAMILY},
            {TouristAgent.MIN_FRIENDS, TouristAgent.MAX_FRIENDS}
        };
        for (TouristType type : TouristType.values()) {
            int[] bound = bounds[type.ordinal()];
            int smallest = Integer.MAX_VALUE;
            int largest = Integer.MIN_VALUE;
            // 300 tries make it very likely that both ends of each range occur, which the smallest
            // and largest checks below require.
            for (int i = 0; i < 300; i++) {
                int before = only.getNumPeople();
                new TouristAgent(type).live();
                int size = only.getNumPeople() - before;
                assertTrue(type + " of " + size, size >= bound[0] && size <= bound[1]);
                smallest = Math.min(smallest, size);
                largest = Math.max(largest, size);
            }
            assertEquals(type + " smallest", bound[0], smallest);
            assertEquals(type + " largest", bound[1], largest);
        }
    }

    @Test
    public void selectRouteNeverPicksARouteOfWeightZero() {
        routes.clear();
        routes.add(routeForAll("ZERO1", 0));
        Route weighted = new Route("W", "W", 0, 0, 0, 0, 7);
        routes.add(weighted);
        routes.add(routeForAll("ZERO2", 0));
        for (int i = 0; i < 200; i++) {
            assertSame(weighted, new TouristAgent(TouristType.FRIENDS).selectRoute());
        }
    }

    @Test
    public void selectRouteFallsBackToTheLastRouteOrNull() {
        routes.clear();
        assertNull(new TouristAgent(TouristType.SINGLE).selectRoute());
        routes.add(routeForAll("ZERO1", 0));
        Route last = routeForAll("ZERO2", 0);
        routes.add(last);
        assertSame(last, new TouristAgent(TouristType.SINGLE).selectRoute());
    }

    @Test
    public void resetBringsEveryCountBackToZero() {
        for (Route route : routes) {
            route.signUp(5);
        }
        Blackboard.getInstance().reset();
        List<Route> fresh = Blackboard.getInstance().getRoutes();
        assertEquals(10, fresh.size());
        for (Route route : fresh) {
            assertEquals(0, route.getNumPeople());
        }
    }
}
