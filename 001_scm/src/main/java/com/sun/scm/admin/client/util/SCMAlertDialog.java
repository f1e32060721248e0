/*
 * Non-modal dialog that tells the user a cluster event has arrived and can play an audio alert
 * while it is open. The constructor builds the layout once through initializeDisplay.
 * activateAudioAlert starts or stops a SCMAudioAlert, and the OK button both stops it and hides
 * the dialog. The layout, action and alert methods are synchronized on the dialog, so a start or
 * stop never runs at the same time as the OK handling.
 */
package com.sun.scm.admin.client.util;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.UIManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

public class SCMAlertDialog extends JDialog
    implements
	ActionListener,
	Serializable	{

    private static final String sccs_id =
	"@(#)SCMAlertDialog.java 1.1 98/10/16 SMI";

    private static final String MY_CLASSNAME = new String
	("SCMAlertDialog");

    /**
     * Used only to position the dialog relative to the applet.
     */
    private SCMApplet applet;

    /**
     * The most recently started alert, or null until the first activateAudioAlert(true).
     */
    private SCMAudioAlert audioAlert;

    public SCMAlertDialog(Frame f, SCMApplet a)	{
	// The false argument makes the dialog non-modal, so showing it does not block the caller.
	super(f, ClientUtilMC.ALERT_DG_TITLE, false);
	applet = a;
	initializeDisplay();

    }

    /**
     * Builds a warning icon on the left, the two ALERT_DG lines beside it, and a separator above a
     * centred OK button.
     */
    public synchronized void initializeDisplay() {
	JPanel pi = new JPanel(new BorderLayout(), true);
	pi.setBorder(SCMUtil.emptyBorder10);
	Icon icon = UIManager.getIcon("OptionPane.warningIcon");
	JLabel l = new JLabel(icon);
	pi.add(l, BorderLayout.CENTER);

	JPanel pl = new JPanel(new BorderLayout());
	pl.setBorder(SCMUtil.emptyBorder10);

	JLabel l1 = new JLabel(ClientUtilMC.ALERT_DG_LB1);
	l1.setFont(SCMUtil.labelFont);

	JLabel l2 = new JLabel(ClientUtilMC.ALERT_DG_LB2);
	l2.setFont(SCMUtil.labelFont);

	pl.add(l1, BorderLayout.CENTER);
	pl.add(l2, BorderLayout.SOUTH);

	JPanel p1 = new JPanel(new BorderLayout(), true);
	p1.setBorder(SCMUtil.emptyBorder20);
	p1.add(pi, BorderLayout.WEST);
	p1.add(pl, BorderLayout.CENTER);

	JPanel p2 = new JPanel();
	p2.setLayout(new FlowLayout(FlowLayout.CENTER));
	p2.setBorder(SCMUtil.emptyBorder5);

	JButton ok = new JButton(ClientUtilMC.OK_LB);
	ok.setActionCommand(SCMUtil.okCommand);
	ok.addActionListener(this);
	p2.add(ok);

	pl = new JPanel(new BorderLayout(), true);
	pl.add(new JSeparator(), BorderLayout.NORTH);
	pl.add(p2, BorderLayout.CENTER);

	JPanel p = new JPanel(new BorderLayout(), true);
	p.add(p1, BorderLayout.CENTER);
	p.add(pl, BorderLayout.SOUTH);
	getContentPane().add(p);

	setLocationRelativeTo(applet);

    }

    /**
     * Only the OK command is handled; any other action command is ignored.
     */
    public synchronized void actionPerformed(ActionEvent e)	{
	if (e.getActionCommand().equals(SCMUtil.okCommand))	{
	    activateAudioAlert(false);
	    setVisible(false);
	}
    }

    /**
     * Any existing alert is stopped first, so true restarts with a fresh SCMAudioAlert and false
     * only stops. The field is not cleared after stop, so a later false call calls stop again on
     * the same instance.
     */
    public synchronized void activateAudioAlert(boolean b) {
	if (audioAlert != null) {
	    audioAlert.stop();
	}
	if (b) {
	    audioAlert = new SCMAudioAlert();
	    audioAlert.start();
	}
    }

    /**
     * Returns the SCCS identification string held in sccs_id.
     */
    public String getClassVersion()	{
	return sccs_id;
    }
}
