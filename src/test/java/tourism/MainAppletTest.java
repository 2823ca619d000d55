/*
 * Drives MainApplet through its Swing components as a user would. It finds the six text fields,
 * the Run Simulation button and the table by walking the component tree, fills in the fields,
 * clicks the button, and compares the table with the Blackboard's routes. It then enters a
 * non-numeric value, expects an error dialog, and checks that the table keeps its earlier counts.
 * Every component access goes through invokeAndWait on the event thread except the failing click.
 * That click uses invokeLater because its modal dialog blocks until it is disposed.
 */
package tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.Test;

public class MainAppletTest {

    private final List<JTextField> fields = new ArrayList<JTextField>();
    private JButton run;
    private JTable table;

    /**
     * Recursion goes only into containers that are none of the three wanted kinds. Fields are
     * collected in tree order and sorted by position afterwards, and a later matching button or
     * table replaces an earlier one.
     */
    private void collect(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTextField) {
                fields.add((JTextField) c);
            } else if (c instanceof JButton && "Run Simulation".equals(((JButton) c).getText())) {
                run = (JButton) c;
            } else if (c instanceof JTable) {
                table = (JTable) c;
            } else if (c instanceof Container) {
                collect((Container) c);
            }
        }
    }

    /**
     * Each row's id and name must equal those of the route at the same index. Column 2 holds
     * counts as strings and is summed, and row 10 must be empty.
     */
    private int peopleSignedUp(TableModel model) {
        List<Route> routes = Blackboard.getInstance().getRoutes();
        int total = 0;
        for (int row = 0; row < routes.size(); row++) {
            assertEquals(routes.get(row).getId(), model.getValueAt(row, 0));
            assertEquals(routes.get(row).getName(), model.getValueAt(row, 1));
            total += Integer.parseInt((String) model.getValueAt(row, 2));
        }
        assertNull(model.getValueAt(10, 0));
        return total;
    }

    /**
     * Polls every 100 ms for up to about ten seconds for any showing JDialog, and returns null if
     * none appears.
     */
    private JDialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void runFillsTheTableAndRejectsNonNumericInput() throws Exception {
        final MainApplet applet = new MainApplet();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                applet.init();
                // Laid out in a window, as a host shows it, so the fields get their places.
                JFrame frame = new JFrame();
                frame.add(applet);
                frame.pack();
                collect(applet.getContentPane());
                // Top to bottom: singles, couples, families with babies, families, friends, trips.
                fields.sort(Comparator.comparingInt(Component::getY));
                String[] inputs = {"2", "1", "0", "0", "0", "5"};
                for (int i = 0; i < inputs.length; i++) {
                    fields.get(i).setText(inputs[i]);
                }
            }
        });
        assertEquals(6, fields.size());
        TableModel model = table.getModel();

        SwingUtilities.invokeAndWait(run::doClick);
        // Two singles and one couple per trip make 4 people, and 5 trips make 20. The second click
        // also gives 20, not 40, so each run starts counting from zero.
        assertEquals((2 * 1 + 1 * 2) * 5, peopleSignedUp(model));
        SwingUtilities.invokeAndWait(run::doClick);
        assertEquals(20, peopleSignedUp(model));
        Object[] before = new Object[10];
        for (int row = 0; row < 10; row++) {
            before[row] = model.getValueAt(row, 2);
        }

        fields.get(1).setText("x");
        SwingUtilities.invokeLater(run::doClick);
        JDialog dialog = waitForDialog();
        assertNotNull("no message dialog", dialog);
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString()
                .startsWith("The inputs of the simulation must contain numeric data"));
        SwingUtilities.invokeAndWait(dialog::dispose);
        for (int row = 0; row < 10; row++) {
            assertEquals(before[row], model.getValueAt(row, 2));
        }
    }
}
