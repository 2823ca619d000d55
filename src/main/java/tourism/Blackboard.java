/*
 * Lazily created single shared store of the tour routes and their sign-up counts. Agents read it
 * while choosing a route and write to it through Route.signUp. The list is rebuilt from the same
 * ten fixed routes at construction and on each reset.
 */
package tourism;

import java.util.LinkedList;
import java.util.List;

public class Blackboard {

    private List<Route> routes;
    private static Blackboard instance = null;

    private Blackboard() 
    {
        routes = new LinkedList<Route>();         
        loadRoutes();
    }

    /**
     * Creates the instance on the first call; every later call returns that same object and its
     * routes.
     */
    public static Blackboard getInstance() 
    {
        if (instance == null) {
            instance = new Blackboard();
        }
        return instance;
    }
      
    public List<Route> getRoutes() {
        return routes;
    }

    private void loadRoutes()
    {
        routes.add(new Route("CHG1","Barroco",8,10,6,4,9));
        routes.add(new Route("CHG2","Palaces and Monasteries",5,4,10,4,9));
        routes.add(new Route("CHG4","Historic Fonts",5,10,6,7,9));
        routes.add(new Route("LF1","Literary Madrid",8,10,6,4,9));
        routes.add(new Route("LF2","Ancient Madrid",5,4,10,4,9));
        routes.add(new Route("LF5","Retiro and San Jeronio",5,10,6,7,9));
        routes.add(new Route("LF11","Night Panoramic",8,10,6,1,9));
        routes.add(new Route("PDJ1","Historic Madrid in Bycicle",5,4,4,1,9));
        routes.add(new Route("PDJ9","Madrid Treasures (for families)",1,3,10,10,1));
        routes.add(new Route("PDJ10","Following Artist Steps (for families)",1,3,10,10,1));
    }

    /**
     * Replaces the list instead of clearing it, so a list obtained earlier from getRoutes keeps
     * the old routes and their counts.
     */
    public void reset() 
    {
        routes = new LinkedList<Route>();
        loadRoutes();
    }
         
}
