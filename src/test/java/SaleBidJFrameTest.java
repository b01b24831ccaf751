/*
 * Drives the SaleBid main window through real Swing events and checks its labels, table cells,
 * result panes and the sale files it writes in the working directory. Each test starts the program
 * through its main method and reads its private components by reflection. Actions that open a
 * modal dialog are queued with later(); the test thread then waits for the dialog with waitFor,
 * answers it and awaits the latch. Actions without dialogs run through onEdt. Before each test the
 * remembered-sale file and the .gye files are deleted, and after each test every window is
 * disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Uses SaleBidJFrame as a user does, in the folder surefire gives the tests
 * (target/test-run). Modal dialogs are answered from the test thread while the action waits.
 */
public class SaleBidJFrameTest {

    /** 2 bidders, 2 goods: bidder 1 gives 4.5 for good 1, bidder 2 gives 3 for good 2. */
    private static final String[] SMALL_SALE = {"2", "2", "Bidder 1", "4.5", "null", "Bidder 2", "null", "3"};
    /** 3 bidders, 3 goods, no ties: good 1 goes to bidder 2, good 2 to nobody, good 3 to bidder 3. */
    private static final String[] RESULTS_SALE = {"3", "3", "Bidder 1", "5", "null", "2", "Bidder 2", "9", "null", "null",
        "Bidder 3", "1", "null", "8"};

    /**
     * Set by start(); the one-argument get reads fields from this frame, so it must be assigned
     * before any lookup.
     */
    private SaleBidJFrame frame;

    /**
     * Removes only default-Sale.txt and the *.gye sale files, so each test starts with no
     * remembered sale; other files, such as notes.txt, stay.
     */
    @Before
    public void emptyFolder() {
        for (File f : new File(".").listFiles()) {
            if (f.getName().equals("default-Sale.txt") || f.getName().endsWith(".gye")) {
                f.delete();
            }
        }
    }

    @After
    public void closeWindows() throws Exception {
        // Disposes every window, including hidden dialogs, on the event thread, so the next
        // start() finds only its own frame.
        onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    public void startShowsPromptOrReopensTheLastSale() throws Exception {
        // With no default-Sale.txt the frame shows the prompt and keeps the proposal table
        // disabled.
        frame = start();
        assertEquals(new SimpleDateFormat("dd MMMM yyyy").format(new java.util.Date()), text("DateLabel"));
        assertTrue(text("TitleLabel1").startsWith("'Please select New from File Menu"));
        assertFalse(this.<JTable>get("ProposalTable").isEnabled());
        // Closed in mid-test so the second start() creates a new frame that reads the file saved
        // next.
        closeWindows();

        saveSale("fair", SMALL_SALE);
        frame = start();
        assertEquals("fair", text("TitleLabel1"));
        assertEquals("2", text("NumBiddersTextField"));
        assertFalse(this.<JTextField>get("NumGoodsTextField").isEditable());
        assertFalse(this.<JButton>get("OKButton1").isEnabled());
        // Row 0 is good 1 for bidder 1, stored as 4.5; row 1 is stored as "null" and shows as an
        // empty cell.
        assertEquals("4.5", cell(0));
        assertEquals("", cell(1));
    }

    @Test
    public void startAfterNewWithoutOkCarriesOnWithThatSale() throws Exception {
        // An empty sale file stands for a sale made with New whose counts were never confirmed, so
        // the fields stay editable.
        saveSale("spring");
        frame = start();
        assertEquals("spring", text("TitleLabel1"));
        assertEquals("", text("NumBiddersTextField"));
        assertTrue(this.<JTextField>get("NumBiddersTextField").isEditable());
        assertTrue(this.<JButton>get("OKButton1").isEnabled());

        setCounts("2", "3");
        // The file holds the two counts, then, for each bidder, a name line and one line per good:
        // 2 + (1 + 3) * 2 = 10 lines.
        assertEquals(2 + (1 + 3) * 2, lines("spring").size());
    }

    @Test
    public void newCreatesTheSaleFileOnceAndSkipsAnEmptyName() throws Exception {
        frame = start();
        // New opens an input dialog that blocks the event thread, so it is queued; the first
        // answer types the name and the second confirms the message.
        CountDownLatch done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        assertEquals("Please enter a file name for this sale", answer("spring"));
        assertEquals("spring-proposals.gye is created.", answer(null));
        await(done);
        assertTrue(new File("spring-proposals.gye").exists());
        assertEquals("spring", text("TitleLabel1"));
        // default-Sale.txt records the file name, while the title shows only the sale name.
        assertEquals(List.of("spring-proposals.gye"), Files.readAllLines(Paths.get("default-Sale.txt")));

        // Repeating New with the same name only reports that the file exists.
        done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        answer("spring");
        assertEquals("File already exists", answer(null));
        await(done);

        // An empty name brings no further message and leaves the current sale shown.
        done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        answer("");
        await(done);
        assertEquals("spring", text("TitleLabel1"));

        // An existing file that holds data is loaded after the "exists" message, which shows up as
        // its counts and proposals on screen.
        Files.write(Paths.get("fair-proposals.gye"), Arrays.asList(SMALL_SALE));
        done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        answer("fair");
        assertEquals("File already exists", answer(null));
        await(done);
        assertEquals("2", text("NumBiddersTextField"));
        assertEquals("4.5", cell(0));
    }

    @Test
    public void okBuildsTheSaleReportsNonIntegersAndCapsAtTheTrialLimit() throws Exception {
        newSale("spring");
        setCounts("3", "4");
        // Table rows follow the goods and combo items follow the bidders; with 3 bidders and 4
        // goods the file has 2 + 5 * 3 = 17 lines.
        assertEquals(4, this.<JTable>get("ProposalTable").getRowCount());
        assertEquals(3, this.<JComboBox<?>>get("BiddersComboBox").getItemCount());
        assertEquals(2 + (1 + 4) * 3, lines("spring").size());
        // Index 3 is bidder 1's first proposal, written as "null" until something is typed.
        assertEquals("null", lines("spring").get(3));

        onEdt(() -> this.<JTextField>get("NumGoodsTextField").setText("x"));
        // postActionEvent acts like Enter in the goods field; the non-integer brings one message
        // pane.
        CountDownLatch done = later(() -> this.<JTextField>get("NumGoodsTextField").postActionEvent());
        assertTrue(answer(null).startsWith("WRONG INPUT = x"));
        await(done);

        onEdt(() -> this.<JTextField>get("NumBiddersTextField").setText("abc"));
        // A bad bidder count brings two panes; only the first message is checked, and the second
        // is answered unread.
        done = later(() -> this.<JButton>get("OKButton1").doClick());
        assertTrue(answer(null).startsWith("WRONG INPUT = abc"));
        answer(null);
        await(done);

        // 12 bidders exceeds the trial limit, so the count is reset to 10: 10 combo items and 2 +
        // (1 + 4) * 10 = 52 file lines.
        onEdt(() -> this.<JTextField>get("NumBiddersTextField").setText("12"));
        onEdt(() -> this.<JTextField>get("NumGoodsTextField").setText("4"));
        done = later(() -> this.<JButton>get("OKButton1").doClick());
        assertTrue(answer(null).contains("less than or equal to 10"));
        await(done);
        assertEquals("10", text("NumBiddersTextField"));
        assertEquals(10, this.<JComboBox<?>>get("BiddersComboBox").getItemCount());
        assertEquals(2 + (1 + 4) * 10, lines("spring").size());
    }

    @Test
    public void proposalsAreSavedOnKeyReleaseAndNonNumbersReported() throws Exception {
        newSale("spring");
        setCounts("2", "2");
        // Column 1 holds the proposals of the bidder selected in the combo box; choosing index 1
        // renames that column to "Bidder 2".
        type(0, "10");
        onEdt(() -> this.<JComboBox<?>>get("BiddersComboBox").setSelectedIndex(1));
        assertEquals("Bidder 2", this.<JTable>get("ProposalTable").getColumnName(1));
        type(1, "7.5");
        // Each key release rewrites the whole file, which therefore holds both bidders' proposals
        // in file order.
        assertEquals(List.of("2", "2", "Bidder 1", "10", "null", "Bidder 2", "null", "7.5"), lines("spring"));
        assertFalse(this.<JButton>get("OKButton1").isEnabled());

        // Queued rather than run with invokeAndWait because the error pane blocks the event
        // thread; the message has two spaces before DATA.
        CountDownLatch done = later(() -> typeNow(0, "x"));
        assertTrue(answer(null).startsWith("WRONG INPUT  DATA = x"));
        await(done);
    }

    @Test
    public void openShowsTheChosenSaleAndMakesItTheDefault() throws Exception {
        saveSale("fair", SMALL_SALE);
        // Without default-Sale.txt the frame starts empty, so the sale can only come from Open.
        Files.delete(Paths.get("default-Sale.txt"));
        frame = start();
        open("fair-proposals.gye");
        assertEquals("fair", text("TitleLabel1"));
        assertEquals("2", text("NumGoodsTextField"));
        assertEquals("4.5", cell(0));
        assertEquals(List.of("fair-proposals.gye"), Files.readAllLines(Paths.get("default-Sale.txt")));

        // An empty .gye file opens as a sale whose counts are not yet set, so OK is enabled again.
        Files.createFile(Paths.get("spring-proposals.gye"));
        open("spring-proposals.gye");
        assertEquals("", text("NumBiddersTextField"));
        assertTrue(this.<JButton>get("OKButton1").isEnabled());

        Files.write(Paths.get("notes.txt"), new byte[0]);
        // A file that is not a .gye sale is still accepted and remembered; after a restart the
        // title is the whole file name.
        open("notes.txt");
        closeWindows();
        frame = start();
        assertEquals("notes.txt", text("TitleLabel1"));
    }

    @Test
    public void bidderResultShowsItsGoodsTheLuckyBiddersUnsoldGoodsAndTotals() throws Exception {
        // Highest proposals: good 1 goes to bidder 2 at 9, nobody proposes for good 2, and good 3
        // goes to bidder 3 at 8, so the total is 9 + 8 = 17.0.
        saveSale("fair", RESULTS_SALE);
        frame = start();
        // Index 2 is "Bidder 3".
        onEdt(() -> this.<JComboBox<?>>get("BidderResultComboBox").setSelectedIndex(2));
        await(later(() -> this.<JButton>get("ShowBidderResultButton").doClick()));
        assertEquals("Bidder 3 has got: \n    Good 3 = 8.0\n                 -------------\n    Total = 8.0",
                text("ResultsEditorPane"));
        assertEquals("Lucky Bidders: \nBidder 2\nBidder 3\n", text("LuckyBiddersEditorPane"));
        assertEquals("Unlucky Goods: \nGood 2\n", text("UnluckyGoodsEditorPane"));
        assertEquals("17.0", text("totalvalueLabel"));
        assertEquals("2", text("totalnumbergLabel"));
        assertEquals("2", text("totalnumberbLabel"));

        CountDownLatch done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        answer("spring");
        answer(null);
        await(done);
        // After switching to a new, empty sale the totals are recomputed to 0.0.
        await(later(() -> this.<JButton>get("ShowBidderResultButton").doClick()));
        assertEquals("0.0", text("totalvalueLabel"));
    }

    @Test
    public void goodResultListsProposalsHighestFirstWithoutEmptyOnes() throws Exception {
        saveSale("fair", RESULTS_SALE);
        frame = start();
        onEdt(() -> this.<JComboBox<?>>get("GoodResultComboBox").setSelectedIndex(2));
        await(later(() -> this.<JButton>get("ShowGoodResultButton").doClick()));
        // Bidder 3 (8) comes before bidder 1 (2); bidder 2's "null" for good 3 is left out.
        assertEquals("Good 3 has: \nBidder 3 = 8.0\nBidder 1 = 2.0\n", text("ResultsEditorPane"));
    }

    @Test
    public void tieDialogGivesTheGoodToTheChosenBidderAndClosingKeepsTheFirst() throws Exception {
        // Good 1 ties bidders 2 and 3 at 15; good 2 ties bidders 1 and 2 at 20, so two tie dialogs
        // appear one after the other.
        saveSale("fair", "3", "2", "Bidder 1", "10", "20", "Bidder 2", "15", "20", "Bidder 3", "15", "null");
        frame = start();
        onEdt(() -> this.<JComboBox<?>>get("BidderResultComboBox").setSelectedIndex(2));
        CountDownLatch done = later(() -> this.<JButton>get("ShowBidderResultButton").doClick());

        AynilardanSecJDialog tie = waitFor(AynilardanSecJDialog.class);
        assertTrue(find(tie, JLabel.class).getText().contains("Good #1"));
        JComboBox<?> bidders = find(tie, JComboBox.class);
        // Only the tied bidders are offered, in bidder order.
        assertEquals(2, bidders.getItemCount());
        assertEquals("Bidder 2", bidders.getItemAt(0));
        onEdt(() -> {
            bidders.setSelectedItem("Bidder 3");
            SaleBidJFrameTest.<JButton>get(tie, "OKButton").doClick();
        });

        AynilardanSecJDialog second = waitFor(AynilardanSecJDialog.class);
        assertTrue(find(second, JLabel.class).getText().contains("Good #2"));
        // Closing without a choice leaves the answer at "hic".
        onEdt(() -> second.dispatchEvent(new WindowEvent(second, WindowEvent.WINDOW_CLOSING)));
        await(done);

        // Good 1 goes to the chosen bidder 3 at 15.0; in the file bidder 2's proposal for good 1
        // drops from 15 to 14.99, while good 2's tie stays unchanged.
        assertTrue(text("ResultsEditorPane").contains("Good 1 = 15.0\n"));
        assertEquals(List.of("3", "2", "Bidder 1", "10", "20", "Bidder 2", "14.99", "20", "Bidder 3", "15", "null"),
                lines("fair"));
    }

    @Test
    public void helpAboutAndBuyOpenTheirWindowsAndCloseAlone() throws Exception {
        frame = start();
        // The help and buy windows are not modal, so their menu items can run with invokeAndWait.
        onEdt(() -> this.<AbstractButton>get("HelpDocMenuItem").doClick());
        assertPageShown("help file", "Show Result");
        onEdt(() -> this.<AbstractButton>get("BuyFullVersionMenu").doClick());
        assertPageShown("SaleBid, buy full version", "at most 10 bidders and 50 goods");

        // About is modal, so its click is queued and the latch completes only after OK disposes
        // the dialog.
        CountDownLatch done = later(() -> this.<AbstractButton>get("AboutMenuItem3").doClick());
        AboutJDialog about = waitFor(AboutJDialog.class);
        assertTrue(about.isModal());
        onEdt(() -> find(about, JButton.class).doClick());
        await(done);
        assertFalse(about.isShowing());
        assertTrue(frame.isShowing());
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        // Runs this class's main in a child JVM with the same class path; Exit must end it with
        // status 0 within 30 seconds, and destroyForcibly stops it if it hangs.
        Process program = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), SaleBidJFrameTest.class.getName()).inheritIO().start();
        boolean ended = program.waitFor(30, TimeUnit.SECONDS);
        program.destroyForcibly();
        assertTrue(ended);
        assertEquals(0, program.exitValue());
    }

    /** Run by exitEndsTheProgram in a JVM of its own: starts the program and chooses File > Exit. */
    public static void main(String[] args) throws Exception {
        // Called without JUnit, so neither the @Before cleanup nor the @After disposal runs here.
        SaleBidJFrameTest test = new SaleBidJFrameTest();
        test.frame = start();
        onEdt(() -> test.<AbstractButton>get("ExitMenuItem3").doClick());
    }

    private void assertPageShown(String title, String words) throws Exception {
        HelpWindow window = waitFor(HelpWindow.class);
        assertEquals(title, window.getTitle());
        JEditorPane page = find(window, JEditorPane.class);
        // The page loads asynchronously, so its text is polled for up to 100 × 100 ms.
        for (int i = 0; i < 100 && !pageText(page).contains(words); i++) {
            Thread.sleep(100);
        }
        assertTrue(pageText(page).contains(words));
        // The closing event must dispose only the help window and leave the main frame showing.
        onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        assertFalse(window.isDisplayable());
        assertTrue(frame.isShowing());
    }

    private static String pageText(JEditorPane page) throws Exception {
        return page.getDocument().getText(0, page.getDocument().getLength());
    }

    private static void saveSale(String name, String... lines) throws Exception {
        Files.write(Paths.get(name + "-proposals.gye"), Arrays.asList(lines));
        // default-Sale.txt gets the sale file name with no line break.
        Files.write(Paths.get("default-Sale.txt"), (name + "-proposals.gye").getBytes());
    }

    private static List<String> lines(String name) throws Exception {
        return Files.readAllLines(Paths.get(name + "-proposals.gye"));
    }

    private static SaleBidJFrame start() throws Exception {
        // main builds and shows the frame by itself; waitFor polls until it is showing.
        SaleBidJFrame.main(new String[0]);
        return waitFor(SaleBidJFrame.class);
    }

    private void newSale(String name) throws Exception {
        frame = start();
        CountDownLatch done = later(() -> this.<AbstractButton>get("NewMenuItem3").doClick());
        answer(name);
        answer(null);
        await(done);
    }

    private void open(String name) throws Exception {
        CountDownLatch done = later(() -> this.<AbstractButton>get("OpenMenuItem").doClick());
        JFileChooser chooser = waitFor(JFileChooser.class);
        // Choosing the file and approving it must happen on the event thread while Open waits
        // inside the modal chooser.
        onEdt(() -> {
            chooser.setSelectedFile(new File(name).getAbsoluteFile());
            chooser.approveSelection();
        });
        await(done);
    }

    private void setCounts(String bidders, String goods) throws Exception {
        // Both counts and the OK click run in one event-thread task, so no other event runs
        // between them.
        onEdt(() -> {
            this.<JTextField>get("NumBiddersTextField").setText(bidders);
            this.<JTextField>get("NumGoodsTextField").setText(goods);
            this.<JButton>get("OKButton1").doClick();
        });
    }

    private void type(int row, String value) throws Exception {
        onEdt(() -> typeNow(row, value));
    }

    private void typeNow(int row, String value) {
        JTable table = get("ProposalTable");
        table.setValueAt(value, row, 1);
        // The program saves on key release, so the KEY_RELEASED event, not setValueAt, is what
        // writes the file.
        table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, KeyEvent.CHAR_UNDEFINED));
    }

    private String cell(int row) {
        return String.valueOf(this.<JTable>get("ProposalTable").getValueAt(row, 1));
    }

    private String text(String name) {
        Object component = get(name);
        // Any component that is neither a JLabel nor a text component fails with a
        // ClassCastException.
        return component instanceof JLabel ? ((JLabel) component).getText()
                : ((javax.swing.text.JTextComponent) component).getText();
    }

    private <T> T get(String name) {
        return get(frame, name);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object owner, String name) {
        try {
            // getDeclaredField looks only in the owner's own class; a missing name becomes an
            // AssertionError that fails the test.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the showing option pane: types the input if given, presses its first button, returns its message. */
    private static String answer(String input) throws Exception {
        // The first text field and the first button are found depth-first; in the panes answered
        // here the first button confirms the pane.
        JOptionPane pane = waitFor(JOptionPane.class);
        onEdt(() -> {
            if (input != null) {
                find(pane, JTextField.class).setText(input);
            }
            find(pane, JButton.class).doClick();
        });
        // The message is still readable after the click has closed the pane.
        return String.valueOf(pane.getMessage());
    }

    private static <T> T waitFor(Class<T> type) throws Exception {
        // Polls for up to 200 × 50 ms = 10 s and searches only showing windows, returning the
        // first match.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                T found = window.isShowing() ? find(window, type) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }

    private static <T> T find(Component component, Class<T> type) {
        // Checks the component itself first, then its children depth-first, so the first match in
        // tree order wins.
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CountDownLatch later(Runnable action) {
        CountDownLatch done = new CountDownLatch(1);
        // invokeLater returns at once, so the test thread stays free to answer a modal dialog that
        // the action opens.
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } finally {
                // The latch is released even when the action throws, so await does not hang.
                done.countDown();
            }
        });
        return done;
    }

    private static void await(CountDownLatch done) throws Exception {
        // Waits up to 10 seconds and then fails the test.
        if (!done.await(10, TimeUnit.SECONDS)) {
            fail("the action did not finish");
        }
    }

    private static void onEdt(Runnable action) throws Exception {
        // invokeAndWait blocks until the action ends, so it must not run actions that open a modal
        // dialog.
        SwingUtilities.invokeAndWait(action);
    }
}
